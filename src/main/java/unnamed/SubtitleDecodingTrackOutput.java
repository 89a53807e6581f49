/*
 * Undecoded sample bytes sit in buffer between bufferStart and bufferEnd. writeSampleData and
 * readSampleData append at bufferEnd, and writeSampleMetadata decodes the sample that ends offset
 * bytes before bufferEnd, then moves bufferStart past it. setFormat picks the decoder, and while
 * subtitleDecoder is null every call goes straight to the delegate.
 */
package unnamed;

import androidx.media3.common.Format;

import java.io.EOFException;
import java.io.IOException;
import java.util.Objects;

/**
 * Buffers subtitle sample data and decodes it into cues that are written to a delegate
 * {@link TrackOutput}.
 *
 * <p>Sample bytes are kept in a buffer and decoded by a {@link ByteDecoder} when sample metadata
 * is written. Formats that the {@link SubtitleDecoderFactory} does not support are passed through
 * to the delegate unchanged.
 */
public final class SubtitleDecodingTrackOutput implements TrackOutput {

  public final TrackOutput output;
  public final SubtitleDecoderFactory decoderFactory;
  public final CueBuffer cueBuffer;
  public final ParsableByteArray tempBuffer;

  /**
   * Bytes from bufferStart up to, but not including, bufferEnd are buffered and not yet decoded.
   */
  public int bufferStart;
  public int bufferEnd;
  public byte[] buffer;
  public Format format;
  public ByteDecoder subtitleDecoder;

  /**
   * Creates a new instance.
   *
   * @param output The delegate {@link TrackOutput}.
   * @param decoderFactory The subtitle parser factory.
   */
  public SubtitleDecodingTrackOutput(TrackOutput output, SubtitleDecoderFactory decoderFactory) {
    this.output = output;
    this.decoderFactory = decoderFactory;
    cueBuffer = new CueBuffer();
    bufferStart = 0;
    bufferEnd = 0;
    buffer = AppInfo.EMPTY_BYTE_ARRAY;
    tempBuffer = new ParsableByteArray();
  }

  @Override
  public final void writeSampleMetadata(
      long timeUs,
      int flags,
      int size,
      int offset,
      ByteArrayKey cryptoData) {
    if (subtitleDecoder == null) {
      output.writeSampleMetadata(timeUs, flags, size, offset, cryptoData);
      return;
    }
    Assertions.checkArgument(cryptoData == null, "DRM on subtitles is not supported");
    // The sample ends offset bytes before bufferEnd: with bufferEnd 100, offset 10 and size 30, it
    // spans bytes 60 to 89, and bufferStart becomes 90.
    int sampleStart = bufferEnd - offset - size;
    subtitleDecoder.decodeInto(
        buffer,
        sampleStart,
        size,
        CueFormat.ALL_CUES,
        new SampleMetadataCallback(this, timeUs, flags));
    bufferStart = sampleStart + size;
    // Once every buffered byte is decoded, both indexes return to 0, so later samples are written
    // from the start of the array.
    if (bufferStart == bufferEnd) {
      bufferStart = 0;
      bufferEnd = 0;
    }
  }

  @Override
  public final void writeSampleData(ParsableByteArray data, int length, int offset) {
    if (subtitleDecoder == null) {
      output.writeSampleData(data, length, offset);
      return;
    }
    ensureCapacity(length);
    data.copyTo(bufferEnd, buffer, length);
    bufferEnd += length;
  }

  @Override
  public final int readSampleData(ExtractorInput input, int length, boolean allowEndOfInput)
      throws IOException {
    if (subtitleDecoder == null) {
      return output.readSampleData(input, length, allowEndOfInput);
    }
    ensureCapacity(length);
    // The input may supply fewer than length bytes, so only bytesRead advances bufferEnd; at end
    // of input the method returns -1 when allowed and throws EOFException otherwise.
    int bytesRead = input.read(buffer, bufferEnd, length);
    if (bytesRead == -1) {
      if (allowEndOfInput) {
        return -1;
      }
      throw new EOFException();
    }
    bufferEnd += bytesRead;
    return bytesRead;
  }

  @Override
  public final void setFormat(Format format) {
    String sampleMimeType = Objects.requireNonNull(format.sampleMimeType);
    // 3 is the text track type.
    Assertions.checkArgument(MimeTypes.getTrackType(sampleMimeType) == 3);
    // The decoder is rebuilt only when the format differs from the last one, and an unsupported
    // format sets it to null so data passes through.
    if (!format.equals(this.format)) {
      this.format = format;
      subtitleDecoder =
          decoderFactory.supportsFormat(format) ? decoderFactory.createDecoder(format) : null;
    }
    if (subtitleDecoder == null) {
      output.setFormat(format);
      return;
    }
    // Decoded output is declared with the cue MIME type, and the original sample MIME type is kept
    // in codecs.
    FormatBuilder outputFormat = format.buildUpon();
    outputFormat.sampleMimeType = MimeTypes.normalizeMimeType("application/x-media3-cues");
    outputFormat.codecs = sampleMimeType;
    outputFormat.subsampleOffsetUs = Long.MAX_VALUE;
    outputFormat.cueReplacementBehavior = decoderFactory.getCueReplacementBehavior(format);
    output.setFormat(new Format(outputFormat));
  }

  /**
   * Compacts or grows the buffer so bytesNeeded more bytes fit after bufferEnd. With length 100,
   * bufferStart 40, bufferEnd 90 and 20 needed, 50 bytes are buffered and the required size is
   * max(100, 70) = 100, so the same array is reused with the bytes moved to the front, leaving 50
   * free; a need of 60 gives 110 and a new array.
   */
  public final void ensureCapacity(int bytesNeeded) {
    if (buffer.length - bufferEnd >= bytesNeeded) {
      return;
    }
    int bytesInBuffer = bufferEnd - bufferStart;
    int requiredCapacity = Math.max(bytesInBuffer * 2, bytesNeeded + bytesInBuffer);
    byte[] newBuffer = requiredCapacity <= buffer.length ? buffer : new byte[requiredCapacity];
    // System.arraycopy handles overlapping ranges correctly, so compacting within the same array
    // keeps the bytes intact.
    System.arraycopy(buffer, bufferStart, newBuffer, 0, bytesInBuffer);
    bufferStart = 0;
    bufferEnd = bytesInBuffer;
    buffer = newBuffer;
  }
}
