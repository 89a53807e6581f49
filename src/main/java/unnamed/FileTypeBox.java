/*
 * Box wrapping a media format whose type code is a fixed constant.
 */
package unnamed;

public final class FileTypeBox implements Box {

    public final androidx.media3.common.b format;

    public FileTypeBox(androidx.media3.common.b format) {
        this.format = format;
    }

    @Override
    public final int getType() {
        return 1718776947;
    }
}
