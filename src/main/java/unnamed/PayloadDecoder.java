/*
 * Parses a projection payload into a list of meshes. After a zero leading byte and seven skipped
 * bytes, a four-byte tag chooses between inflating the rest into a new buffer and reading the
 * input directly. The resulting bytes are walked as length-prefixed boxes. Each box with the mesh
 * tag becomes a Projection.Mesh, built from a float coordinate table, bit-packed vertex indices
 * and bit-packed sub-meshes. Any bound violation in any box makes the whole call return null
 * rather than a partial list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.zip.Inflater;

public abstract class PayloadDecoder {

    /**
     * Decodes the mesh boxes of a projection payload, inflating it first when it is
     * deflate-compressed. Returns null when the payload is malformed or unsupported.
     */
    public static ArrayList decode(ParsableByteArray input) {
        ParsableByteArray data = input;
        // A non-zero first byte skips everything and reaches the final return null.
        if (input.readUnsignedByte() == 0) {
            input.skipBytes(7);
            int encoding = input.readInt();
            if (encoding == 1684433976) {
                // Deflate-compressed payload
                data = new ParsableByteArray();
                // Inflater(true) expects raw deflate data with no zlib header or trailing
                // checksum.
                Inflater inflater = new Inflater(true);
                boolean inflated;
                // end() is called on every exit path, including when inflate throws, so the
                // inflater's native memory is released before the exception propagates.
                try {
                    inflated = MediaUtil.inflate(input, data, inflater);
                } catch (Throwable e) {
                    inflater.end();
                    throw e;
                }
                if (!inflated) {
                    inflater.end();
                    return null;
                }
                inflater.end();
            } else if (encoding != 1918990112) {
                return null;
            }
            ArrayList list = new ArrayList<>();
            int boxStart = data.position;
            int limit = data.limit;
            int boxEnd;
            for (; boxStart < limit; boxStart = boxEnd) {
                // The four-byte size counts from the box start. For example, a box at offset 40
                // with size 24 ends at 64. A size of 0 or less, or one that runs past limit,
                // returns null, which also guarantees the loop always moves forward.
                boxEnd = data.readInt() + boxStart;
                if (boxEnd <= boxStart || boxEnd > limit) {
                    return null;
                }
                // Boxes of any other type are skipped by the setPosition(boxEnd) at the bottom of
                // the loop.
                if (data.readInt() == 1835365224) {
                    int coordinateCount = data.readInt();
                    Projection.Mesh mesh;
                    parseMesh: {
                        // The caps of 10000 coordinates, 32000 vertices and 128000 indices per
                        // sub-mesh bound the arrays allocated from counts read out of the payload;
                        // exceeding one leaves mesh null.
                        if (coordinateCount <= 10000) {
                            float[] coordinates = new float[coordinateCount];
                            for (int c = 0; c < coordinateCount; c++) {
                                coordinates[c] = Float.intBitsToFloat(data.readInt());
                            }
                            int vertexCount = data.readInt();
                            if (vertexCount <= 32000) {
                                double log2 = Math.log(2.0);
                                // Index deltas take ceil(log2(2 * coordinateCount)) bits, one bit
                                // more than the index range needs, to hold the zig-zag sign. For
                                // example, 100 coordinates give ceil(log2 200) = 8 bits.
                                int coordinateIndexBits = (int) Math.ceil(Math.log(coordinateCount * 2.0) / log2);
                                // The bit reader shares data's byte array and starts at the
                                // current byte offset times 8. Its reads do not move
                                // data.position, which is why the box loop resynchronises with
                                // setPosition(boxEnd).
                                ParsableBitArray bits = new ParsableBitArray(data.data);
                                bits.setPosition(data.position * 8);
                                // Each vertex holds five floats: three position values followed by
                                // two texture values, the layout the sub-mesh copy below relies
                                // on.
                                float[] vertices = new float[vertexCount * 5];
                                // Each of the five components keeps its own previous index,
                                // starting at 0, so each delta is relative to the same component
                                // of the prior vertex.
                                int[] previousIndices = new int[5];
                                int vertex = 0;
                                int vertexOffset = 0;
                                readVertices: while (true) {
                                    if (vertex < vertexCount) {
                                        int component = 0;
                                        while (component < 5) {
                                            int previous = previousIndices[component];
                                            int encoded = bits.readBits(coordinateIndexBits);
                                            // Zig-zag decoded delta against the previous index of this component
                                            int index = (encoded >> 1 ^ -(encoded & 1)) + previous;
                                            // For example, encoded 4 adds 2 and encoded 3 adds -2
                                            // to the previous index. A result outside the
                                            // coordinate table breaks out of readVertices and
                                            // leaves mesh null.
                                            if (index >= coordinateCount || index < 0) {
                                                break readVertices;
                                            }
                                            vertices[vertexOffset] = coordinates[index];
                                            previousIndices[component] = index;
                                            component++;
                                            vertexOffset++;
                                        }
                                        vertex++;
                                        continue;
                                    }
                                    // Align to the next byte boundary
                                    bits.setPosition(bits.getPosition() + 7 & ~7);
                                    int subMeshCount = bits.readBits(32);
                                    Projection.SubMesh[] subMeshes = new Projection.SubMesh[subMeshCount];
                                    int subMesh = 0;
                                    readSubMeshes: while (true) {
                                        if (subMesh < subMeshCount) {
                                            int textureId = bits.readBits(8);
                                            int mode = bits.readBits(8);
                                            int indexCount = bits.readBits(32);
                                            if (indexCount > 128000) {
                                                // This plain break leaves readSubMeshes, reaches the
                                                // outer break, and so ends with mesh = null.
                                                break;
                                            }
                                            // The same width rule applies over vertexCount; for
                                            // example, 500 vertices need ceil(log2 1000) = 10
                                            // bits. The running vertexIndex restarts at 0 for
                                            // every sub-mesh.
                                            int vertexIndexBits = (int) Math.ceil(Math.log(vertexCount * 2.0) / log2);
                                            float[] positions = new float[indexCount * 3];
                                            float[] textureCoords = new float[indexCount * 2];
                                            int vertexIndex = 0;
                                            for (int n = 0; n < indexCount; n++) {
                                                int encoded = bits.readBits(vertexIndexBits);
                                                vertexIndex = (encoded >> 1 ^ -(encoded & 1)) + vertexIndex;
                                                if (vertexIndex < 0 || vertexIndex >= vertexCount) {
                                                    break readSubMeshes;
                                                }
                                                // Splits the five-float vertex at vertexIndex into
                                                // three position floats at n * 3 and two texture
                                                // floats at n * 2.
                                                int positionOffset = n * 3;
                                                int sourceOffset = vertexIndex * 5;
                                                positions[positionOffset] = vertices[sourceOffset];
                                                positions[positionOffset + 1] = vertices[sourceOffset + 1];
                                                positions[positionOffset + 2] = vertices[sourceOffset + 2];
                                                int textureOffset = n * 2;
                                                textureCoords[textureOffset] = vertices[sourceOffset + 3];
                                                textureCoords[textureOffset + 1] = vertices[sourceOffset + 4];
                                            }
                                            subMeshes[subMesh] = new Projection.SubMesh(textureId, positions, textureCoords, mode);
                                            subMesh++;
                                            continue;
                                        }
                                        // This is reached only once every sub-mesh has decoded;
                                        // the labelled break skips all the mesh = null
                                        // assignments.
                                        mesh = new Projection.Mesh(subMeshes);
                                        break parseMesh;
                                    }
                                    break;
                                }
                                mesh = null;
                            } else {
                                mesh = null;
                            }
                        } else {
                            mesh = null;
                        }
                    }
                    if (mesh == null) {
                        return null;
                    }
                    list.add(mesh);
                }
                // Jumps to the declared box end regardless of how many bytes the mesh parse
                // consumed, so trailing bytes inside a box are ignored.
                data.setPosition(boxEnd);
            }
            // The list is empty when no bytes follow the tag or no box carries the mesh tag.
            return list;
        }
        return null;
    }
}
