// Stand-in for a pending-callback holder
package async;

public class CallbackHolder {
    public Object callback;
}
