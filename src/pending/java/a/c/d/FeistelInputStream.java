/*
 * Decrypts a stream of 8-byte blocks with the Feistel rounds in BlockCore, using round keys and
 * tables from a context built once from the key. fillBlock reads a block plus one lookahead byte
 * and processBlock transforms it in place, while the read methods hand out its bytes. The block
 * read when the lookahead hits end of input is the last, and its final byte says how many padding
 * bytes to drop. In mode 2 each block is also XORed with the previous ciphertext block.
 */
package a.c.d;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FeistelInputStream extends FilterInputStream {
    private int position;
    private int limit;
    private final int rounds;
    private context cipher;
    /**
     * Used only in mode 2: the previous ciphertext block, seeded from iv.
     */
    private byte[] chain;
    private byte[] block;
    private byte[] cipherBlock;
    private int[] output;
    private int mode;
    /**
     * interval and intervalLimit are both 100, so fillBlock decrypts every block and blockIndex
     * stays 1.
     */
    private final int interval;
    private int blockIndex = 1;
    private final int intervalLimit;
    /**
     * Integer.MAX_VALUE marks that no byte has been read ahead yet; -1 later means end of input.
     */
    private int lookahead = Integer.MAX_VALUE;

    private FeistelInputStream(InputStream in, int[] key, byte[] iv,
                               int rounds, boolean blockwise, int mode, byte dummy)
            throws IOException {
        super(new BufferedInputStream(in, 4096));
        // Rounds are clamped to 3..16, so 0 becomes 3 and 20 becomes 16.
        this.rounds = Math.min(Math.max(rounds, 3), 16);
        this.block = new byte[8];
        this.chain = new byte[8];
        this.cipherBlock = new byte[8];
        this.output = new int[2];
        this.position = 8;
        this.limit = 8;
        this.mode = mode;
        if (mode == 2) {
            // In mode 2 iv must hold at least 8 bytes; other modes ignore it.
            System.arraycopy(iv, 0, chain, 0, 8);
        }
        cipher = new context(key, this.rounds, true, false);
        interval = 100;
        intervalLimit = 100;
    }

    public FeistelInputStream(InputStream in, int[] key, byte[] iv, int rounds,
                              boolean blockwise, int mode)
            throws IOException {
        this(in, key, iv, rounds, false, mode, (byte) 0);
    }

    public final int read() throws IOException {
        fillBlock();
        if (position >= limit)
            return -1;

        return block[position++] & 0xFF;
    }

    /**
     * With len 10 and 4 bytes left, the loop stops at off + 4 and returns 10 - 6 = 4; -1 is
     * returned only when no byte was copied.
     */
    public final int read(byte[] buf, int off, int len) throws IOException {
        for (int i = off, l = off + len; i < l; i++) {
            fillBlock();
            if (position >= limit)
                return i == off ? -1 : (len - (l - i));

            buf[i] = block[position++];
        }

        return len;
    }

    /**
     * Skips by reading, so skipped blocks still pass through processBlock and chain stays in step;
     * returns the count actually skipped.
     */
    public final long skip(long n) throws IOException {
        for (long i = 0; i < n; i++) {
            if (read() == -1)
                return i;
        }
        return n;
    }

    public final boolean markSupported() {
        return false;
    }

    public final int available() throws IOException {
        fillBlock();
        return limit - position;
    }

    // Runs the block through the Feistel rounds with the key schedule reversed;
    // in mode 2 the result is XORed with the previous input block.
    private void processBlock() {
        // Keeps the undecrypted bytes, which become the chain for the next block.
        if (mode == 2)
            System.arraycopy(block, 0,
                    cipherBlock, 0,
                    block.length);
        int v1 =
                (block[0] << 24 & 0xFF << 24)
                        + (block[1] << 16 & 0xFF << 16)
                        + (block[2] << 8 & 0xFF << 8)
                        + (block[3] & 0xFF);
        int v2 =
                (block[4] << 24 & 0xFF << 24)
                        + (block[5] << 16 & 0xFF << 16)
                        + (block[6] << 8 & 0xFF << 8)
                        + (block[7] & 0xFF);

        // FORWARD false makes crypt walk cipher.roundKeys in reverse order, reversing that shared
        // array during the call; output is reused on each block.
        BlockCore.crypt(v1, v2, false, rounds, cipher.roundKeys, cipher.tables, output);


        v1 = output[0];
        v2 = output[1];
        block[0] = (byte) (v1 >> 24);
        block[1] = (byte) (v1 >> 16);
        block[2] = (byte) (v1 >> 8);
        block[3] = (byte) v1;
        block[4] = (byte) (v2 >> 24);
        block[5] = (byte) (v2 >> 16);
        block[6] = (byte) (v2 >> 8);
        block[7] = (byte) v2;
        if (mode == 2) {
            for (int i = 0; i < 8; i++)
                block[i] ^= chain[i];

            // chain now holds this block's ciphertext for the next call.
            System.arraycopy(cipherBlock, 0,
                    chain, 0,
                    cipherBlock.length);
        }
    }

    // Reads the next 8-byte block once the current one is used up; the last block carries its padding length.
    private int fillBlock()
            throws IOException {
        // The first call reads one byte ahead before any block is loaded.
        if (lookahead == Integer.MAX_VALUE) {
            lookahead = this.in.read();
        }
        if (position == 8) {
            block[0] = (byte) lookahead;
            if (lookahead < 0)
                throw new IllegalStateException(
                        "unexpected block size");
            int i = 1, j = 8;
            // Loops over short reads until 7 more bytes arrive; fewer means the input is not a
            // multiple of 8 bytes and an exception follows.
            do {
                int k = this.in.read(block, i, j - i);
                if (k <= 0)
                    break;

                i += k;
            } while (i < 8);
            if (i < 8)
                throw new IllegalStateException(
                        "unexpected block size");
            if (interval == intervalLimit)
                processBlock();
            else {
                if (blockIndex <= interval) {
                    processBlock();
                }

                if (blockIndex < intervalLimit)
                    blockIndex++;
                else
                    blockIndex = 1;
            }

            lookahead = this.in.read();

            position = 0;
            // For the last block, block[7] counts dropped bytes: 2 gives limit 6, while 0 keeps
            // all 8.
            limit = lookahead < 0 ? 8 -
                    (block[7] & 0xFF) : 8;
        }
        return limit;
    }
}
