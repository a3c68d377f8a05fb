package cn.lornelor.cloudnanyang.video;

import java.io.Serializable;

/** Interaction data of a short drama episode (no reader in the app yet). */
public class InteractDataBean implements Serializable {
}
