/*
 * Decrypts a stream of 8-byte blocks as it is read. fillBlock pulls the next block from a buffered
 * source and processBlock runs the inverse rounds on it, while read, skip and available serve
 * bytes from the decrypted block. A one-byte lookahead tells fillBlock when a block is the last,
 * and that block's final byte gives how many trailing bytes to drop. The constructor derives four
 * 32-bit subkeys from two key words and windowSize. Mode 3 chains each block to the previous
 * ciphertext block through iv.
 */
package a.c.d;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class TeaInputStream extends FilterInputStream {
    private int rounds;
    /**
     * Integer.MAX_VALUE means nothing read yet; afterwards it holds the byte following the current
     * block, or -1 at end of input.
     */
    private int lookahead = Integer.MAX_VALUE;
    private int blockIndex = 1;
    private int keyLow;
    private int keyHigh;
    private int subKeyB;
    private int subKeyA;
    private int mode;
    /**
     * Used only in mode 3: holds the previous ciphertext block, seeded from the constructor's
     * vector.
     */
    private byte[] iv;
    private byte[] block;
    private byte[] cipherBlock;
    private int position;
    private int limit;
    /**
     * Both interval and intervalLimit are 100, so fillBlock always takes the branch that decrypts
     * every block, and blockIndex stays 1.
     */
    private final int interval;
    private final int intervalLimit;
    /**
     * The formula gives 40503, which does not fit a short, so the cast yields -25033; every use
     * widens that negative value.
     */
    private static final short goldenRatio = (short) (int)
            ((Math.sqrt(5.0) - 1.0)
                    * Math.pow(2.0, 15.0));

    private TeaInputStream(InputStream in, int[] key, int windowSize,
                           byte[] iv, int rounds, int mode,
                           byte dummy)
            throws IOException {
        super(new BufferedInputStream(in, 4096));
        this.rounds = Math.min(Math.max(rounds, 5), 16);
        this.block = new byte[8];
        this.iv = new byte[8];
        this.cipherBlock = new byte[8];
        this.position = 8;
        this.limit = 8;
        this.mode = mode;
        if (mode == 3) {
            System.arraycopy(iv, 0, this.iv, 0, 8);
        }
        // key[0] forms the high 32 bits and key[1] the low 32, both taken unsigned, so key needs
        // at least two entries.
        long skey = ((long) key[0] & 0xFFffFFffL)
                << 32 | (long) key[1] & 0xFFffFFffL;
        if (windowSize == 0) {
            keyLow = (int) skey;
            // With windowSize 0, skey shifted right by 3 (sign kept) feeds the extra subkeys:
            // subKeyB takes the high word of its product with goldenRatio, and subKeyA the low
            // word of their sum.
            long l1 = skey >> 3;
            keyHigh = (int) (skey >> 32);
            subKeyB = (int) (l1
                    * (long) goldenRatio >> 32);
            subKeyA = (int) (l1 + (long) goldenRatio);
        } else {
            keyLow = (int) skey;
            // Otherwise windowSize enters keyHigh by XOR and subKeyB by multiplication, and
            // subKeyA takes key[0].
            keyHigh = keyLow ^ windowSize;
            subKeyB = keyLow * windowSize;
            subKeyA = (int) (skey >> 32);
        }
        interval = 100;
        intervalLimit = 100;
    }

    public TeaInputStream(InputStream in, int[] key, int windowSize,
                          byte[] vector, int rounds, int mode)
            throws IOException {
        this(in, key, windowSize, vector, rounds, mode,
                (byte) 0);
    }

    public final int read()
            throws IOException {
        fillBlock();
        if (position >= limit)
            return -1;

        return block[position++] & 0xff;
    }

    public final int read(byte[] buf, int off, int len)
            throws IOException {
        // Copies byte by byte through fillBlock. With len 10 and 4 bytes left, i stops at off + 4
        // and the method returns 10 - 6 = 4; len 0 returns 0.
        for (int i = off, j = off + len; i < j; i++) {
            fillBlock();
            if (position >= limit)
                return i == off ? -1 : (len - (j - i));

            buf[i] = block[position++];
        }

        return len;
    }

    public final long skip(long n)
            throws IOException {
        for (long l = 0L; l < n; l++) {
            if (read() == -1)
                return l;
        }
        return n;
    }

    public final boolean markSupported() {
        return false;
    }

    public final int available()
            throws IOException {
        fillBlock();
        return limit - position;
    }

    // Undoes the TEA-like rounds on the block; in mode 3 the result is XORed with the previous input block.
    private void processBlock() {
        // The ciphertext must be saved before the rounds overwrite block, because it becomes the
        // next iv.
        if (mode == 3)
            System.arraycopy(block, 0,
                    cipherBlock, 0,
                    block.length);
        int left =
                (block[0] << 24 & 0xff << 24)
                        + (block[1] << 16 & 0xff << 16)
                        + (block[2] << 8 & 0xff << 8)
                        + (block[3] & 0xff);
        int right =
                (block[4] << 24 & 0xff << 24)
                        + (block[5] << 16 & 0xff << 16)
                        + (block[6] << 8 & 0xff << 8)
                        + (block[7] & 0xff);
        for (int round = 0; round < rounds; round++) {
            // Because + binds tighter than ^, each step is ((left << 4) + keyHigh) ^ (left + n *
            // goldenRatio) ^ ((left >>> 5) + subKeyA), with n = rounds - round counting down from
            // rounds to 1.
            right -= ((left << 4) + keyHigh ^ left + (rounds - round)
                    * goldenRatio) ^ (left >>> 5) + subKeyA;

            left -= ((right << 4) + keyLow ^ right + (rounds - round)
                    * goldenRatio) ^ (right >>> 5) + subKeyB;
        }

        block[0] = (byte) (left >> 24);
        block[1] = (byte) (left >> 16);
        block[2] = (byte) (left >> 8);
        block[3] = (byte) left;
        block[4] = (byte) (right >> 24);
        block[5] = (byte) (right >> 16);
        block[6] = (byte) (right >> 8);
        block[7] = (byte) right;
        if (mode == 3) {
            for (int i = 0; i < 8; i++)
                block[i] ^= iv[i];

            System.arraycopy(cipherBlock, 0,
                    iv, 0,
                    cipherBlock.length);
        }
    }

    // Reads the next 8-byte block once the current one is used up; the last block carries its padding length.
    private int fillBlock()
            throws IOException {
        if (lookahead == Integer.MAX_VALUE) {
            lookahead = this.in.read();
        }
        if (position == 8) {
            block[0] = (byte) lookahead;
            // An empty source ends here. So does a call after a final block whose last byte is 0,
            // since that block left limit at 8.
            if (lookahead < 0)
                throw new IllegalStateException(
                        "unexpected block size");
            int i = 1, j = 8;
            // in.read may return fewer bytes than asked for, so the loop runs until 7 more bytes
            // arrive; a shorter tail means the input length is not a multiple of 8.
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
            // In the last block, the final byte counts the bytes to drop: block[7] = 3 gives limit
            // 5, and 8 leaves nothing to return.
            limit = lookahead < 0 ? 8 -
                    (block[7] & 0xff) : 8;
        }
        return limit;
    }
}
