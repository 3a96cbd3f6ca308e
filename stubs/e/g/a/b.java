/*
 * STAND-IN for the permissions library's request options under the obfuscated name the code calls.
 */
package e.g.a;

public class b {

    /** The handler told the outcome. */
    public a a_4;
    /** The permissions asked for. */
    public String[] b = new String[0];
    /** Shown when the user denies them. */
    public String c;
}
