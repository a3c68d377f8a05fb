package cn.lornelor.cloudnanyang.model;

/**
 * Immutable holder for one int, fixed at construction.
 */
public class EventBusUpApp {
    int pross;

    public EventBusUpApp(int pross) {
        this.pross = pross;
    }

    public int getPross() {
        return pross;
    }
}
