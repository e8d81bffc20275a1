/* Stand-in for the 3-D Secure SDK: the kinds of challenge screen the app accepts. */
package d.b.a.h;

public enum b_2 {
    OTP,
    SINGLE_SELECT,
    MULTI_SELECT,
    OOB,
    HTML
}
