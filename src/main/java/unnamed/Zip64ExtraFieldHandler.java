/*
 * Callback for zip extra fields, called with a header id and a data length while the source sits
 * at the field's data. Id 1 replaces any size or offset stored as 0xFFFFFFFF with a 64-bit value
 * read from the field. Id 10 skips four bytes and walks the nested NTFS entries with a timestamp
 * handler. Other ids leave the shared boxes untouched. Results reach the caller only through the
 * boxes passed in at construction.
 */
package unnamed;

public final class Zip64ExtraFieldHandler implements Function2
{
	public final BooleanBox seenZip64;

	public final long minExtraLength;

	public final LongBox uncompressedSize;

	public final ZipSource source;

	public final LongBox compressedSize;

	public final LongBox headerOffset;

	public final ExceptionHolder modTime;

	public final ExceptionHolder modDate;

	public final ExceptionHolder crc;

	public Zip64ExtraFieldHandler(final BooleanBox seenZip64, final long minExtraLength, final LongBox uncompressedSize, final ZipSource source, final LongBox compressedSize, final LongBox headerOffset, final ExceptionHolder modTime, final ExceptionHolder modDate, final ExceptionHolder crc) {
		this.seenZip64 = seenZip64;
		this.minExtraLength = minExtraLength;
		this.uncompressedSize = uncompressedSize;
		this.source = source;
		this.compressedSize = compressedSize;
		this.headerOffset = headerOffset;
		this.modTime = modTime;
		this.modDate = modDate;
		this.crc = crc;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		final int intValue = (int)o;
		final long longValue = (long)o2;
		final ZipSource source = this.source;
		if (intValue == 1) {
			final BooleanBox seenZip64 = this.seenZip64;
			// The boxed flag persists across calls, so a second zip64 field in the same header is
			// rejected.
			if (seenZip64.value) {
				IoErrors.throwIoException("bad zip: zip64 extra repeated");
				return null;
			}
			seenZip64.value = true;
			// The length is checked before any read, so a field that is too short fails before
			// consuming data.
			if (longValue < this.minExtraLength) {
				IoErrors.throwIoException("bad zip: zip64 extra too short");
				return null;
			}
			// 0xFFFFFFFF marks a value that is stored in the zip64 extra field
			final LongBox uncompressedSize = this.uncompressedSize;
			// Reads happen in the order uncompressed size, compressed size, offset, and only for
			// marked values: if only the offset is 0xFFFFFFFF, the first 8 bytes are taken as the
			// offset.
			long readValue = uncompressedSize.value;
			if (uncompressedSize.value == 4294967295L) {
				readValue = source.readLongLe();
			}
			uncompressedSize.value = readValue;
			final LongBox compressedSize = this.compressedSize;
			if (compressedSize.value == 4294967295L) {
				readValue = source.readLongLe();
			}
			else {
				readValue = compressedSize.value;
			}
			compressedSize.value = readValue;
			final LongBox headerOffset = this.headerOffset;
			if (headerOffset.value == 4294967295L) {
				readValue = source.readLongLe();
			}
			else {
				readValue = headerOffset.value;
			}
			headerOffset.value = readValue;
		}
		else if (intValue == 10) {
			// The nested parse needs at least the four bytes that are skipped below.
			if (longValue < 4L) {
				IoErrors.throwIoException("bad zip: NTFS extra too short");
				return null;
			}
			source.skip(4L);
			// The remaining length bounds the nested parse: a field of length 36 leaves 32 bytes
			// for the NTFS entries.
			ZipExtras.readExtraFields(source, (int)(longValue - 4L), new NtfsTimestampHandler(this.modTime, source, this.modDate, this.crc));
		}
		return Unit.INSTANCE;
	}
}
