/* Stand-in for the 3-D Secure SDK: how challenge screens are rendered. */
package d.b.a.h;

public enum c_2 {
    BOTH
}
