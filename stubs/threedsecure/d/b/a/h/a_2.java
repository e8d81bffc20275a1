/* Stand-in for the 3-D Secure SDK: the environment it runs against. */
package d.b.a.h;

public enum a_2 {
    STAGING,
    PRODUCTION
}
