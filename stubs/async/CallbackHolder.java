// Stand-in for a holder of a pending callback
package async;

public class CallbackHolder {
    public Object callback;
}
