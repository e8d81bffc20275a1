/* Stand-in for the 3-D Secure SDK: the receiver of a challenge's result. */
package d.b.a.j;

import android.content.Context;

import d.b.a.i.f_2;

public interface b_2 {
    void a(Context context, f_2 validateResponse, String serverJwt);
}
