/* Stand-in for the 3-D Secure SDK: its configuration, as ThreeDSecure sets it. */
package d.b.a.i;

import org.json.JSONArray;

/**
 * Only stores the settings passed to its setters; nothing here reads them back.
 */
public class b_2 {
    private d.b.a.h.a_2 environment;
    private int requestTimeout;
    private int challengeTimeout;
    private JSONArray uiTypes;
    private d.b.a.h.c_2 renderType;
    private d.b.d.c.f_2 uiCustomization;

    public void a(d.b.a.h.a_2 environment) {
        this.environment = environment;
    }

    public void b(int requestTimeout) {
        this.requestTimeout = requestTimeout;
    }

    public void a(int challengeTimeout) {
        this.challengeTimeout = challengeTimeout;
    }

    public void a(JSONArray uiTypes) {
        this.uiTypes = uiTypes;
    }

    public void a(d.b.a.h.c_2 renderType) {
        this.renderType = renderType;
    }

    public void a(d.b.d.c.f_2 uiCustomization) {
        this.uiCustomization = uiCustomization;
    }
}
