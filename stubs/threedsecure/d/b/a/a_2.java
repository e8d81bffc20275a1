/*
 * Stand-in for the 3-D Secure SDK (card authentication, a billing service that can't be had here),
 * under the names that ThreeDSecure calls. It is configured once, starts a session for a server JWT
 * of JWT form, and answers every challenge unpaid unless a test sets the next challenge's action.
 */
package d.b.a;

import android.app.Activity;
import android.content.Context;

import d.b.a.i.b_2;
import d.b.a.i.f_2;

import java.util.UUID;

public class a_2 {
    private static final a_2 instance = new a_2();
    private b_2 configuration;
    private f_2.ActionCode nextChallengeAction = f_2.ActionCode.FAILURE;

    public static a_2 a() {
        return instance;
    }

    /** Configures the SDK. */
    public void a(Context context, b_2 configuration) {
        this.configuration = configuration;
    }

    /** Starts a session: the callback gets a new session id, or an ERROR result saying why not. */
    public void a(String serverJwt, d.b.a.j.a_2 callback) {
        if (configuration == null) {
            callback.a(new f_2(f_2.ActionCode.ERROR, "The SDK is not configured"), serverJwt);
        } else if (serverJwt == null || !serverJwt.matches("[^.]+\\.[^.]+\\.[^.]+")) {
            callback.a(new f_2(f_2.ActionCode.ERROR, "The server JWT is not a JWT"), serverJwt);
        } else {
            callback.a(UUID.randomUUID().toString());
        }
    }

    /** Runs the challenge of a transaction and hands the receiver its result. */
    public void a(String serverJwt, String transactionId, Activity activity, d.b.a.j.b_2 receiver) {
        f_2.ActionCode action = nextChallengeAction;
        nextChallengeAction = f_2.ActionCode.FAILURE;
        String description = action == f_2.ActionCode.FAILURE
                ? "No card issuer can be reached" : "Challenge ended with " + action;
        receiver.a(activity, new f_2(action, description), serverJwt);
    }

    /** For tests only: the action code of the next challenge, which otherwise ends in FAILURE. */
    public void setNextChallengeAction(f_2.ActionCode action) {
        nextChallengeAction = action;
    }
}
