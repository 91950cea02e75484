/*
 * Reads 16-bit fields of a table held in a ByteBuffer. reset finds the table's vtable from a table
 * offset, and readField looks entries up in that vtable. Constructing one also creates
 * EncoderKind.instance when it is still null.
 */
package app.encode;

import java.nio.ByteBuffer;

public class BufferTable
{
    public int position;

    public ByteBuffer buffer;

    public int tableOffset;

    public int vtableLength;

    public BufferTable()
    {
        if (EncoderKind.instance == null)
        {
            EncoderKind.instance = new EncoderKind();
        }
    }

    public final int readField(int i)
    {
        // i is a byte offset into the vtable. With tableOffset 80 and vtableLength 8, readField(4)
        // reads the short at byte 84, while readField(8) returns 0.
        return i < vtableLength ? (int) buffer.getShort(tableOffset + i) : 0;
    }

    public final void reset(int offset, ByteBuffer byteBuffer)
    {
        this.buffer = byteBuffer;
        if (byteBuffer != null)
        {
            this.position = offset;
            // The table starts with a signed offset back to its vtable.
            this.tableOffset = (offset - byteBuffer.getInt(offset));
            this.vtableLength = this.buffer.getShort(this.tableOffset);
            return;
        }
        // With a null buffer every offset is zeroed, so readField returns 0 for any non-negative
        // index.
        this.position = 0;
        this.tableOffset = 0;
        this.vtableLength = 0;
    }
}
