/*
 * One Parcelable.Creator class serves many parcelable types, and the int chosen at construction
 * selects which type it builds. createFromParcel and newArray switch on the same codes, so each
 * code yields objects and arrays of one matching type. Adding a type means adding the same case
 * number to both switches. Codes 0 to 28 have explicit cases. Any other value, negative or above
 * 28, falls to the default and is treated as TimeSignalCommand.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.Metadata;
import androidx.media3.container.MdtaMetadataEntry;
import androidx.media3.container.Mp4LocationData;
import androidx.media3.container.Mp4TimestampData;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.extractor.metadata.flac.PictureFrame;
import androidx.media3.extractor.metadata.icy.IcyHeaders;
import androidx.media3.extractor.metadata.icy.IcyInfo;
import androidx.media3.extractor.metadata.id3.ApicFrame;
import androidx.media3.extractor.metadata.id3.BinaryFrame;
import androidx.media3.extractor.metadata.id3.ChapterFrame;
import androidx.media3.extractor.metadata.id3.ChapterTocFrame;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.GeobFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.id3.MlltFrame;
import androidx.media3.extractor.metadata.id3.PrivFrame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata;
import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry;
import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand;
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand;
import androidx.versionedparcelable.ParcelImpl;

import com.google.common.collect.ImmutableList;

public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Fixed per instance; it selects the target type in both switch statements.
     */
    public final int type;

    public ParcelableCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        long j;
        // Each case must consume fields in the exact order the type wrote them, or later reads get
        // misaligned data.
        switch (this.type) {
            case 0:
                // getClass() is called only for its side effect: it throws NullPointerException
                // when the parcel is null.
                parcel.getClass();
                return new ActivityResult(parcel);
            case 1:
                return new ApicFrame(parcel);
            case 2:
                // The string is read before the int, matching the write order. A null string is
                // rejected by the getClass() call.
                String readString2 = parcel.readString();
                readString2.getClass();
                int readInt = parcel.readInt();
                return new AppInfoTable(readInt, readString2);
            case 3:
                return new BinaryFrame(parcel);
            case 4:
                return new ChapterFrame(parcel);
            case 5:
                return new ChapterTocFrame(parcel);
            case 6:
                return new CommentFrame(parcel);
            case 7:
                return new DrmInitData(parcel);
            case 8:
                return new EventMessage(parcel);
            case 9:
                return new GeobFrame(parcel);
            case 10:
                return new IcyHeaders(parcel);
            case 11:
                return new IcyInfo(parcel);
            case 12:
                parcel.getClass();
                return new IntentSenderRequest(parcel);
            case 13:
                return new InternalFrame(parcel);
            case 14:
                return new MdtaMetadataEntry(parcel);
            case 15:
                return new Metadata(parcel);
            case 16:
                return new MlltFrame(parcel);
            case 17:
                return new MotionPhotoMetadata(parcel);
            case 18:
                return new Mp4LocationData(parcel);
            case 19:
                return new Mp4TimestampData(parcel);
            case 20:
                return new ParcelImpl(parcel);
            case 21:
                return new PictureFrame(parcel);
            case 22:
                return new PrivFrame(parcel);
            case 23:
                return new PrivateCommand(parcel);
            case 24:
                return new SmtaMetadataEntry(parcel);
            case 25:
                return new SpliceInsertCommand(parcel);
            case 26:
                // No fields are read here, so the parcel position is left unchanged.
                return new SpliceNullCommand();
            case 27:
                return new SpliceScheduleCommand(parcel);
            case 28:
                // Reads two strings and then an array. The first string and the array must be
                // non-null. The second string may be null. ImmutableList.copyOf also rejects null
                // array elements.
                String readString3 = parcel.readString();
                readString3.getClass();
                String readString4 = parcel.readString();
                String[] createStringArray = parcel.createStringArray();
                createStringArray.getClass();
                ImmutableList copyOf = ImmutableList.copyOf(createStringArray);
                return new TextInformationFrame(readString3, readString4, copyOf);
            default:
                // Two longs are read in order and passed in that order. Because this is the
                // default branch, it also handles any unlisted code, for example 29 or minus 1.
                long readLong = parcel.readLong();
                j = parcel.readLong();
                return new TimeSignalCommand(readLong, j);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of length i whose element type matches the type createFromParcel builds
        // for the same code.
        switch (this.type) {
            case 0:
                return new ActivityResult[i];
            case 1:
                return new ApicFrame[i];
            case 2:
                return new AppInfoTable[i];
            case 3:
                return new BinaryFrame[i];
            case 4:
                return new ChapterFrame[i];
            case 5:
                return new ChapterTocFrame[i];
            case 6:
                return new CommentFrame[i];
            case 7:
                return new DrmInitData[i];
            case 8:
                return new EventMessage[i];
            case 9:
                return new GeobFrame[i];
            case 10:
                return new IcyHeaders[i];
            case 11:
                return new IcyInfo[i];
            case 12:
                return new IntentSenderRequest[i];
            case 13:
                return new InternalFrame[i];
            case 14:
                return new MdtaMetadataEntry[i];
            case 15:
                return new Metadata[i];
            case 16:
                return new MlltFrame[i];
            case 17:
                return new MotionPhotoMetadata[i];
            case 18:
                return new Mp4LocationData[i];
            case 19:
                return new Mp4TimestampData[i];
            case 20:
                return new ParcelImpl[i];
            case 21:
                return new PictureFrame[i];
            case 22:
                return new PrivFrame[i];
            case 23:
                return new PrivateCommand[i];
            case 24:
                return new SmtaMetadataEntry[i];
            case 25:
                return new SpliceInsertCommand[i];
            case 26:
                return new SpliceNullCommand[i];
            case 27:
                return new SpliceScheduleCommand[i];
            case 28:
                return new TextInformationFrame[i];
            default:
                return new TimeSignalCommand[i];
        }
    }
}
