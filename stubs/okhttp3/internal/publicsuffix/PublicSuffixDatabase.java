// Stand-in for the outside public-suffix database, which this project does not ship: only the
// constant the project reads.
package okhttp3.internal.publicsuffix;

public class PublicSuffixDatabase {
 /** The wildcard label, the bytes of "*". */
 public static final byte[] e = {'*'};
}
