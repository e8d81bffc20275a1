/* Stand-in for the 3-D Secure SDK: the look of its challenge screens, left at its defaults. */
package d.b.d.c;

public class f_2 {
}
