// Stand-in for the channel SDK's callback type.
package a.b.c;

public interface MiddleOnCallBack {
    void FiveOnSet(String s, boolean b);

    void ExitGame(boolean b);
}
