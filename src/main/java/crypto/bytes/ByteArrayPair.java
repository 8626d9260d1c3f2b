/*
 * Holds two byte-array references exactly as given; the arrays are stored without copying.
 */
package crypto.bytes;

public final class ByteArrayPair {
    public final byte[] firstBytes;
    public final byte[] secondBytes;

    public ByteArrayPair(byte[] bArr, byte[] bArr2) {
        this.firstBytes = bArr;
        this.secondBytes = bArr2;
    }
}
