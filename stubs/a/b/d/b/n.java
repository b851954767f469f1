// Stand-in for the ad SDK: an ad error.
package a.b.d.b;

public class n {
    private final String text;

    public n(String text) {
        this.text = text;
    }

    public String c() {
        return text;
    }
}
