// Stand-in for the VR/360 display SDK used by com.bravedor.PlayerSDK: notice settings (none are set by the app).
package notice;

public class NoticeConfig {
}
