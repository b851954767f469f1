// Stand-in for the ad SDK: download info.
package a.b.d.b;

public class j {
}
