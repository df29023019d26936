// Stand-in for Firebase Installations (id, token set by callers)
package tokens;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class Installations {
    public final TaskCompletionSource<String> id = new TaskCompletionSource<>();
    public final TaskCompletionSource<TokenResult> token = new TaskCompletionSource<>();

    public Task<String> getId() { return id.getTask(); }
    /**
     * forceRefresh is ignored; same task returned every call.
     */
    public Task<TokenResult> getToken(boolean forceRefresh) { return token.getTask(); }
}
