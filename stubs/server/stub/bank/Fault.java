/* Part of the bank server stand-in: a refused request, answered as the envelope's error. */
package stub.bank;

public final class Fault extends Exception {
    public final String code;

    public Fault(String code, String message) {
        super(message);
        this.code = code;
    }
}
