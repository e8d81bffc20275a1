/* Stand-in for the 3-D Secure SDK: the callback of a session start. */
package d.b.a.j;

import d.b.a.i.f_2;

public interface a_2 {
    void a(String consumerSessionId);

    void a(f_2 validateResponse, String serverJwt);
}
