/* Stand-in for the 3-D Secure SDK: a validation result, its action code and its description. */
package d.b.a.i;

public class f_2 {
    public enum ActionCode { CANCEL, ERROR, TIMEOUT, FAILURE, NOACTION, SUCCESS }

    private final ActionCode actionCode;
    private final String description;

    public f_2(ActionCode actionCode, String description) {
        this.actionCode = actionCode;
        this.description = description;
    }

    public ActionCode a() {
        return actionCode;
    }

    public String b() {
        return description;
    }
}
