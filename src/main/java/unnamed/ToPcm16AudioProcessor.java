/*
 * Converts several input encodings into 16-bit little-endian samples (output encoding 2).
 * onConfigure rejects unlisted encodings and, for input that is already in encoding 2, returns
 * NOT_SET instead of an output format. queueInput sizes the output from the input byte count for
 * the input encoding, rewrites each input sample as two bytes, and consumes the whole input
 * buffer.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.ByteBuffer;

public final class ToPcm16AudioProcessor extends BaseAudioProcessor {
    @Override
    public final AudioFormat onConfigure(AudioFormat audioFormat) throws AudioProcessor$UnhandledAudioFormatException {
        int i = audioFormat.encoding;
        // Only these eight encodings are accepted; anything else throws
        // UnhandledAudioFormatException.
        if (i != 4 && i != 21 && i != 22 && i != 3 && i != 2 && i != 268435456 && i != 1610612736 && i != 1342177280) {
            throw new AudioProcessor$UnhandledAudioFormatException(audioFormat);
        }
        // Input already in the output encoding needs no conversion, so no output format is
        // produced.
        if (i == 2) {
            return AudioFormat.NOT_SET;
        }
        // Every other accepted encoding keeps its sample rate and channel count and switches to
        // encoding 2.
        return new AudioFormat(audioFormat.sampleRate, audioFormat.channelCount, 2);
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        // The output size is the input byte count times 2 over the input bytes per sample: 1-byte
        // samples double, 4-byte samples halve, 3-byte samples shrink to two thirds, and 2-byte
        // samples (268435456) keep their size. For example, 300 bytes of 3-byte samples give 200
        // output bytes.
        int i = limit - position;
        int encoding = this.inputAudioFormat.encoding;
        if (encoding == 3) {
            i *= 2;
        } else if (encoding == 4) {
            i /= 2;
        } else if (encoding == 21) {
            i = (i / 3) * 2;
        } else if (encoding == 22) {
            i /= 2;
        } else if (encoding != 268435456) {
            if (encoding == 1342177280) {
                i = (i / 3) * 2;
            } else if (encoding == 1610612736) {
                i /= 2;
            } else {
                Failures.fail();
                return;
            }
        }
        ByteBuffer output = replaceOutputBuffer(i);
        int outputEncoding = this.inputAudioFormat.encoding;
        if (outputEncoding != 4) {
            if (outputEncoding != 21) {
                if (outputEncoding != 22) {
                    if (outputEncoding != 268435456) {
                        if (outputEncoding != 1342177280) {
                            if (outputEncoding != 1610612736) {
                                if (outputEncoding == 3) {
                                    // Unsigned 8-bit input: subtracting 128 centres the value,
                                    // which becomes the high byte over a zero low byte. For
                                    // example, 255 becomes 127, giving sample 0x7F00.
                                    while (position < limit) {
                                        output.put((byte) 0);
                                        output.put((byte) ((byteBuffer.get(position) & 255) - 128));
                                        position++;
                                    }
                                } else {
                                    Failures.fail();
                                    return;
                                }
                            } else {
                                // Stride 4: writes the bytes at offsets 1 and 0 in that order and
                                // drops offsets 2 and 3.
                                while (position < limit) {
                                    output.put(byteBuffer.get(position + 1));
                                    output.put(byteBuffer.get(position));
                                    position += 4;
                                }
                            }
                        } else {
                            // Stride 3: writes the bytes at offsets 1 and 0 in that order and
                            // drops offset 2.
                            while (position < limit) {
                                output.put(byteBuffer.get(position + 1));
                                output.put(byteBuffer.get(position));
                                position += 3;
                            }
                        }
                    } else {
                        // Stride 2: swaps the two bytes of each sample, reversing its byte order.
                        while (position < limit) {
                            output.put(byteBuffer.get(position + 1));
                            output.put(byteBuffer.get(position));
                            position += 2;
                        }
                    }
                } else {
                    // Stride 4: keeps the bytes at offsets 2 and 3 in order, which are the two
                    // most significant bytes when the sample is little-endian.
                    while (position < limit) {
                        output.put(byteBuffer.get(position + 2));
                        output.put(byteBuffer.get(position + 3));
                        position += 4;
                    }
                }
            } else {
                // Stride 3: keeps the bytes at offsets 1 and 2 and drops offset 0.
                while (position < limit) {
                    output.put(byteBuffer.get(position + 1));
                    output.put(byteBuffer.get(position + 2));
                    position += 3;
                }
            }
        } else {
            while (position < limit) {
                // Float samples are clamped to [-1, 1], scaled by 32767 and written low byte
                // first. For example, 0.5f gives 16383 (0x3FFF), written as 0xFF then 0x3F.
                short sample = (short) (int) (MediaUtil.constrainValue(byteBuffer.getFloat(position), -1.0f, 1.0f) * 32767.0f);
                output.put((byte) (sample & 255));
                output.put((byte) ((sample >> 8) & 255));
                position += 4;
            }
        }
        // The whole input is marked consumed and the output is flipped for reading, so each call
        // handles all remaining input at once.
        byteBuffer.position(byteBuffer.limit());
        output.flip();
    }
}
