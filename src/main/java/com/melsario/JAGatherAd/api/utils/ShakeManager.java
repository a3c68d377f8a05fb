/*
 * Detects shakes from the accelerometer and calls the listener at most once per second.
 * registerShake stores the listener, fetches the SensorManager and starts listening. pause and
 * resume detach and reattach, and destroy detaches and drops both references, so later resume
 * calls do nothing.
 */
package com.melsario.JAGatherAd.api.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 摇一摇：加速度超过阈值时回调；sensitivity 为阈值（m/s²），未配置时取 15
 */
public class ShakeManager implements SensorEventListener {
    /**
     * Milliseconds that must pass after a reported shake before another one can be reported.
     */
    private static final long MIN_INTERVAL = 1000;

    private final float threshold;
    private SensorManager sensorManager;
    private OnShakeListener listener;
    private long lastShake;

    public ShakeManager(Double sensitivity) {
        // Zero, negative and null sensitivity all fall back to 15 m/s².
        threshold = sensitivity != null && sensitivity > 0 ? sensitivity.floatValue() : 15f;
    }

    public void registerShake(Context context, OnShakeListener listener) {
        this.listener = listener;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        resume();
    }

    public void resume() {
        // resume does nothing until registerShake has run, and a device without an accelerometer
        // is silently skipped.
        if (sensorManager == null) return;
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void pause() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    public void destroy() {
        pause();
        sensorManager = null;
        listener = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // 去掉重力加速度后的合加速度
        double force = Math.abs(Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH);
        long now = System.currentTimeMillis();
        // For example, a reading of (0, 0, 25) has magnitude 25; minus about 9.81 that leaves
        // about 15.2, which is over the default 15. Because lastShake starts at 0, the first such
        // shake always passes the interval check.
        if (force > threshold && now - lastShake > MIN_INTERVAL && listener != null) {
            lastShake = now;
            listener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OnShakeListener {
        void onShake();
    }
}
