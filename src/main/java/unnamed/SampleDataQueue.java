/*
 * Stores sample bytes in a linked chain of fixed-size pooled segments, each node covering a
 * half-open range of absolute stream positions. prepareAllocation gives the write node a segment
 * and links the next node. discardTo returns segments from the read end to the pool. The static
 * readers walk the chain from any node to copy a byte range. readSampleData uses them to split one
 * sample into its header fields, main data and supplemental data. Node positions run on without
 * gaps, because each new node starts at its predecessor's end.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class SampleDataQueue {
    public final int individualAllocationSize;
    public final Allocator allocator;
    public final ParsableByteArray scratch;
    /**
     * Oldest node still holding data. discardTo moves it forward.
     */
    public AllocationNode readNode;
    /**
     * Node that receives the next writes. Only it may lack a segment before prepareAllocation.
     */
    public AllocationNode writeNode;
    public AllocationNode readAheadNode;
    /**
     * Absolute position that prepareAllocation measures the write node's remaining room from.
     */
    public long readPosition;

    /**
     * One link of the chain. allocation is null until prepareAllocation attaches a segment, and it
     * is cleared again on discard.
     */
    public static final class AllocationNode {
        public long endPosition;
        public PoolSegment allocation;
        public AllocationNode next;
        public long startPosition;

        public AllocationNode(long startPosition, int size) {
            Assertions.o(this.allocation == null);
            this.startPosition = startPosition;
            // Range is [start, end). With start 128 and size 64, the node covers 128 to 191.
            this.endPosition = startPosition + ((long) size);
        }
    }

    public SampleDataQueue(Allocator allocator) {
        this.allocator = allocator;
        // The allocator must be a ByteBufferPool, or the cast throws. Its segment size fixes every
        // node's length.
        this.individualAllocationSize = ((ByteBufferPool) allocator).segmentSize;
        this.scratch = new ParsableByteArray(32);
        // All three pointers start on one empty node at position 0.
        AllocationNode allocationNode = new AllocationNode(0, this.individualAllocationSize);
        this.readNode = allocationNode;
        this.readAheadNode = allocationNode;
        this.writeNode = allocationNode;
    }

    /**
     * Copies length bytes from absolute position into byteBuffer, crossing node boundaries as
     * needed. Returns the node holding the next unread byte, so the next read can resume without
     * walking from the start again.
     */
    public static AllocationNode copyToBuffer(AllocationNode allocationNode, long position, ByteBuffer byteBuffer, int length) {
        // Skips nodes that end at or before position. The position must lie within the chain, or
        // next becomes null.
        while (position >= allocationNode.endPosition) {
            allocationNode = allocationNode.next;
        }
        while (length > 0) {
            // Each pass copies at most up to the current node's end. The offset inside the segment
            // is position minus the node's start.
            int min = Math.min(length, (int) (allocationNode.endPosition - position));
            PoolSegment segment = allocationNode.allocation;
            byteBuffer.put(segment.data, segment.offset + ((int) (position - allocationNode.startPosition)), min);
            length -= min;
            position += (long) min;
            if (position == allocationNode.endPosition) {
                allocationNode = allocationNode.next;
            }
        }
        return allocationNode;
    }

    public static AllocationNode copyToArray(AllocationNode allocationNode, long position, byte[] target, int length) {
        while (position >= allocationNode.endPosition) {
            allocationNode = allocationNode.next;
        }
        // Same walk as copyToBuffer, but the bytes go into target from index 0. The write index is
        // length minus remaining.
        int remaining = length;
        while (remaining > 0) {
            int min = Math.min(remaining, (int) (allocationNode.endPosition - position));
            PoolSegment segment = allocationNode.allocation;
            System.arraycopy(segment.data, segment.offset + ((int) (position - allocationNode.startPosition)), target, length - remaining, min);
            remaining -= min;
            position += (long) min;
            if (position == allocationNode.endPosition) {
                allocationNode = allocationNode.next;
            }
        }
        return allocationNode;
    }

    /**
     * Reads one sample that starts at extras.offset and spans extras.size bytes. An optional
     * leading header fills decoderInputBuffer.c, and extras.offset and extras.size are advanced
     * past it. The remaining bytes go into the buffer's main and supplemental storage. Returns the
     * node reached, for the next read.
     */
    public static AllocationNode readSampleData(AllocationNode allocationNode, DecoderInputBuffer decoderInputBuffer, SampleExtras extras, ParsableByteArray scratch) {
        int subsampleEncryption;
        AllocationNode currentNode;
        long dataPosition;
        int subsampleCount = 1;
        // The header is read only when decoderInputBuffer.f(1073741824) is true.
        if (decoderInputBuffer.f(1073741824)) {
            scratch.D(1);
            AllocationNode afterSignal = copyToArray(allocationNode, extras.offset, scratch.a, 1);
            long ivPosition = extras.offset + 1;
            // The top bit of the first byte selects per-subsample sizes, and the low seven bits
            // give the IV length. A byte of 136 means subsamples are present and the IV is 8
            // bytes.
            if ((scratch.a[0] & 128) != 0) {
                subsampleEncryption = 1;
            } else {
                subsampleEncryption = 0;
            }
            int ivSize = scratch.a[0] & 127;
            SampleCryptoInfo cryptoInfo = decoderInputBuffer.c;
            byte[] existingIv = cryptoInfo.iv;
            // The IV array is reused and zeroed, or created at 16 bytes. A shorter IV leaves the
            // trailing bytes zero.
            if (existingIv == null) {
                cryptoInfo.iv = new byte[16];
            } else {
                Arrays.fill(existingIv, (byte) 0);
            }
            AllocationNode afterIv = copyToArray(afterSignal, ivPosition, cryptoInfo.iv, ivSize);
            long afterIvPosition = ivPosition + ((long) ivSize);
            if (subsampleEncryption != 0) {
                scratch.D(2);
                AllocationNode afterCount = copyToArray(afterIv, afterIvPosition, scratch.a, 2);
                afterIvPosition += 2;
                // With subsamples, a 2-byte field in the stream sets how many entries follow.
                // Without them, one subsample is assumed.
                subsampleCount = scratch.A();
                dataPosition = afterIvPosition;
                currentNode = afterCount;
            } else {
                currentNode = afterIv;
                dataPosition = afterIvPosition;
            }
            int[] clearDataSizes = cryptoInfo.numBytesOfClearData;
            // Existing size arrays are kept when long enough, so they may be longer than
            // subsampleCount. numSubSamples marks how many entries are valid.
            if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
                clearDataSizes = new int[subsampleCount];
            }
            int[] clearSizes = clearDataSizes;
            int[] encryptedDataSizes = cryptoInfo.numBytesOfEncryptedData;
            if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
                encryptedDataSizes = new int[subsampleCount];
            }
            int[] encryptedSizes = encryptedDataSizes;
            if (subsampleEncryption != 0) {
                // Each entry takes 6 bytes. Its first value is the clear size and its second the
                // encrypted size.
                int subsampleDataLength = subsampleCount * 6;
                scratch.D(subsampleDataLength);
                AllocationNode afterSubsamples = copyToArray(currentNode, dataPosition, scratch.a, subsampleDataLength);
                long afterSubsamplesPosition = dataPosition + ((long) subsampleDataLength);
                scratch.G(0);
                for (int index = 0; index < subsampleCount; index++) {
                    clearSizes[index] = scratch.A();
                    encryptedSizes[index] = scratch.y();
                }
                dataPosition = afterSubsamplesPosition;
                currentNode = afterSubsamples;
            } else {
                clearSizes[0] = 0;
                // Without entries, everything after the header counts as encrypted. With offset
                // 100, size 500 and an 8-byte IV, the data starts at 109 and 491 bytes are
                // encrypted.
                encryptedSizes[0] = extras.size - ((int) (dataPosition - extras.offset));
            }
            ByteArrayKey byteArrayKey = extras.cryptoData;
            int sdkInt = AppInfo.sdkInt;
            byte[] keyData = byteArrayKey.data;
            byte[] ivData = cryptoInfo.iv;
            int mode = byteArrayKey.tag;
            int encryptedBlocks = byteArrayKey.offset;
            int clearBlocks = byteArrayKey.length;
            cryptoInfo.numSubSamples = subsampleCount;
            cryptoInfo.numBytesOfClearData = clearSizes;
            cryptoInfo.numBytesOfEncryptedData = encryptedSizes;
            cryptoInfo.key = keyData;
            cryptoInfo.iv = ivData;
            cryptoInfo.mode = mode;
            cryptoInfo.encryptedBlocks = encryptedBlocks;
            cryptoInfo.clearBlocks = clearBlocks;
            // The same values are mirrored into the platform MediaCodec.CryptoInfo that the codec
            // consumes.
            MediaCodec.CryptoInfo frameworkCryptoInfo = cryptoInfo.frameworkCryptoInfo;
            frameworkCryptoInfo.numSubSamples = subsampleCount;
            frameworkCryptoInfo.numBytesOfClearData = clearSizes;
            frameworkCryptoInfo.numBytesOfEncryptedData = encryptedSizes;
            frameworkCryptoInfo.key = keyData;
            frameworkCryptoInfo.iv = ivData;
            frameworkCryptoInfo.mode = mode;
            // MediaCodec.CryptoInfo.Pattern exists only from API 24, so older devices skip the
            // block pattern.
            if (AppInfo.sdkInt >= 24) {
                TaggedValueBuilder taggedValueBuilder = cryptoInfo.patternHolder;
                taggedValueBuilder.getClass();
                MediaCodec.CryptoInfo.Pattern pattern = (MediaCodec.CryptoInfo.Pattern) taggedValueBuilder.second;
                pattern.set(encryptedBlocks, clearBlocks);
                ((MediaCodec.CryptoInfo) taggedValueBuilder.first).setPattern(pattern);
            }
            long sampleOffset = extras.offset;
            int consumed = (int) (dataPosition - sampleOffset);
            // Drops the header. In the example above, the offset becomes 109 and the size 491.
            extras.offset = sampleOffset + ((long) consumed);
            extras.size -= consumed;
            allocationNode = currentNode;
        }
        // Here a 4-byte length splits the rest into main data and supplemental data. With offset
        // 200, size 1000 and a length of 600, bytes 204 to 803 go to the main buffer. The 396
        // bytes from 804 go to decoderInputBuffer.g.
        if (decoderInputBuffer.f(268435456)) {
            scratch.D(4);
            AllocationNode afterLength = copyToArray(allocationNode, extras.offset, scratch.a, 4);
            int sampleSize = scratch.y();
            extras.offset += 4;
            extras.size -= 4;
            decoderInputBuffer.i(sampleSize);
            AllocationNode afterSample = copyToBuffer(afterLength, extras.offset, decoderInputBuffer.d, sampleSize);
            long supplementalOffset = extras.offset + ((long) sampleSize);
            extras.offset = supplementalOffset;
            int supplementalSize = extras.size - sampleSize;
            extras.size = supplementalSize;
            ByteBuffer supplementalData = decoderInputBuffer.g;
            // The supplemental buffer is reallocated only when it is missing or too small.
            // Otherwise it is cleared and reused.
            if (supplementalData == null || supplementalData.capacity() < supplementalSize) {
                decoderInputBuffer.g = ByteBuffer.allocate(supplementalSize);
            } else {
                ((Buffer) decoderInputBuffer.g).clear();
            }
            return copyToBuffer(afterSample, supplementalOffset, decoderInputBuffer.g, extras.size);
        }
        // Without a length prefix, all remaining bytes go to the main buffer.
        decoderInputBuffer.i(extras.size);
        return copyToBuffer(allocationNode, extras.offset, decoderInputBuffer.d, extras.size);
    }

    /**
     * Releases every node that ends at or before position back to the pool. A position of -1 does
     * nothing. With 64-byte nodes, discardTo(100) frees [0,64) and leaves readNode on [64,128).
     */
    public final void discardTo(long position) {
        AllocationNode allocationNode;
        if (position != -1) {
            while (true) {
                allocationNode = this.readNode;
                if (position < allocationNode.endPosition) {
                    break;
                }
                Allocator allocator = this.allocator;
                PoolSegment segment = allocationNode.allocation;
                ByteBufferPool byteBufferPool = (ByteBufferPool) allocator;
                // Pushes the segment onto the pool's free stack under the pool's lock. It drops
                // the reserved count and wakes any thread waiting on the pool.
                synchronized (byteBufferPool) {
                    PoolSegment[] freeSegments = byteBufferPool.freeSegments;
                    int count = byteBufferPool.totalSegments;
                    byteBufferPool.totalSegments = count + 1;
                    freeSegments[count] = segment;
                    byteBufferPool.reservedSize--;
                    byteBufferPool.notifyAll();
                }
                AllocationNode releasedNode = this.readNode;
                // Clearing the links lets freed nodes be collected and stops them from pointing
                // into the live chain.
                releasedNode.allocation = null;
                AllocationNode nextNode = releasedNode.next;
                releasedNode.next = null;
                this.readNode = nextNode;
            }
            // Moves readAheadNode forward if it still pointed at a released node.
            if (this.readAheadNode.startPosition < allocationNode.startPosition) {
                this.readAheadNode = allocationNode;
                return;
            }
            return;
        }
    }

    /**
     * Makes sure writeNode owns a segment, taking one from the pool if needed. Returns how many of
     * length bytes fit before that node's end.
     */
    public final int prepareAllocation(int length) {
        PoolSegment segment;
        AllocationNode allocationNode = this.writeNode;
        if (allocationNode.allocation == null) {
            ByteBufferPool byteBufferPool = (ByteBufferPool) this.allocator;
            synchronized (byteBufferPool) {
                byteBufferPool.reservedSize++;
                int available = byteBufferPool.totalSegments;
                // Reuses the most recently freed segment and nulls its slot in the free stack.
                if (available > 0) {
                    PoolSegment[] freeSegments = byteBufferPool.freeSegments;
                    int lastIndex = available - 1;
                    byteBufferPool.totalSegments = lastIndex;
                    segment = freeSegments[lastIndex];
                    segment.getClass();
                    byteBufferPool.freeSegments[byteBufferPool.totalSegments] = null;
                } else {
                    // When no free segment is left, a new one is allocated at the pool's segment
                    // size.
                    segment = new PoolSegment(new byte[byteBufferPool.segmentSize], 0);
                    int reserved = byteBufferPool.reservedSize;
                    PoolSegment[] freeSegments = byteBufferPool.freeSegments;
                    // Doubles the free stack when more segments are out than it can hold, so every
                    // one can be pushed back on release.
                    if (reserved > freeSegments.length) {
                        byteBufferPool.freeSegments = Arrays.copyOf(freeSegments, freeSegments.length * 2);
                    }
                }
            }
            // The next node starts exactly at this node's end, so positions stay contiguous.
            AllocationNode nextNode = new AllocationNode(this.writeNode.endPosition, this.individualAllocationSize);
            AllocationNode currentWriteNode = this.writeNode;
            currentWriteNode.allocation = segment;
            currentWriteNode.next = nextNode;
        }
        // With a node of [128,192), readPosition 150 and length 100, the result is 42.
        return Math.min(length, (int) (this.writeNode.endPosition - this.readPosition));
    }
}
