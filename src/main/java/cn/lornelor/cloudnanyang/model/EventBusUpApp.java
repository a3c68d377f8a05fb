/*
 * Carries one int progress value, fixed by the constructor and read through getProgress; there is
 * no setter.
 */
package cn.lornelor.cloudnanyang.model;

public class EventBusUpApp {
    int progress;

    public EventBusUpApp(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
