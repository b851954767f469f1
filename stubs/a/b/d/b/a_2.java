// Stand-in for the ad SDK: the info of a shown ad.
package a.b.d.b;

public class a_2 {
    public String placementId;

    @Override
    public String toString() {
        return "placementId=" + placementId;
    }
}
