/*
 * Reassembles Ogg packets from pages. readPacket reads page headers, uses sumSegmentSizes on the
 * lacing table to find how many bytes belong to the packet, and appends them to contents until a
 * packet ends. State carries across calls: currentSegment is the next segment to read on the
 * current page, with -1 meaning a new page header must be read. continuesPacket is set once a
 * packet is complete, and the next call clears contents before reading again.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class OggPacketReader {
    public final PageHeader header = new PageHeader();
    public final ParsableByteArray contents = new ParsableByteArray(new byte[65025], 0);

    public int segmentIndex;
    public boolean continuesPacket;
    public int currentSegment = -1;

    // Sums the lacing values starting at the given segment until a value below 255 ends the packet.
    public final int sumSegmentSizes(int startSegment) {
        // segmentIndex is reset here and ends holding how many segments were consumed, which
        // readPacket adds to currentSegment. Example: lacing values 255, 255, 10 from segment 0
        // give size 520 and segmentIndex 3.
        this.segmentIndex = 0;
        int size = 0;
        while (true) {
            int index = this.segmentIndex;
            // Running off the end of the page returns a partial sum, because the packet carries on
            // into the next page.
            if (startSegment + index >= this.header.segmentCount) {
                return size;
            }
            int[] sizes = this.header.segmentSizes;
            this.segmentIndex = index + 1;
            int segmentSize = sizes[startSegment + index];
            size += segmentSize;
            if (segmentSize != 255) {
                return size;
            }
        }
    }

    public final boolean readPacket(ExtractorInput extractorInput) throws IOException {
        int segment;
        // The previous call finished a packet, so its bytes are dropped before the next packet is
        // collected.
        if (this.continuesPacket) {
            this.continuesPacket = false;
            this.contents.reset(0);
        }
        while (true) {
            if (this.continuesPacket) {
                return true;
            }
            if (this.currentSegment < 0) {
                if (!this.header.skipToNextPage(extractorInput, -1L) || !this.header.populate(extractorInput, true)) {
                    return false;
                }
                PageHeader pageHeader = this.header;
                int bytesToSkip = pageHeader.headerSize;
                // Header flag bit 1 marks a page whose first segments continue a packet from the
                // previous page. With nothing buffered, those leftover bytes are skipped together
                // with the header.
                if ((pageHeader.flags & 1) == 1 && this.contents.limit == 0) {
                    bytesToSkip += sumSegmentSizes(0);
                    segment = this.segmentIndex;
                } else {
                    segment = 0;
                }
                try {
                    extractorInput.skipFully(bytesToSkip);
                    this.currentSegment = segment;
                } catch (EOFException unused) {
                    return false;
                }
            }
            int packetSize = sumSegmentSizes(this.currentSegment);
            // nextSegment is the first segment after the ones just summed.
            int nextSegment = this.currentSegment + this.segmentIndex;
            if (packetSize > 0) {
                this.contents.ensureCapacity(packetSize + this.contents.limit);
                ParsableByteArray parsableByteArray = this.contents;
                byte[] data = parsableByteArray.data;
                int start = parsableByteArray.limit;
                try {
                    extractorInput.readFully(data, start, packetSize);
                    this.contents.setLimit(start + packetSize);
                    // A last lacing value below 255 ends the packet. A value of 255 means the
                    // packet continues, so the loop goes on reading.
                    this.continuesPacket = this.header.segmentSizes[nextSegment + -1] != 255;
                } catch (EOFException unused2) {
                    return false;
                }
            }
            // Using up the page's last segment sets currentSegment to -1, so the next pass reads a
            // new page header.
            if (nextSegment == this.header.segmentCount) {
                nextSegment = -1;
            }
            this.currentSegment = nextSegment;
        }
    }
}
