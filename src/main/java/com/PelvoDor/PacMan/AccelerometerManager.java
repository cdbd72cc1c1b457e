package com.PelvoDor.PacMan;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

/**
 * Static helper; the last SensorManager used is kept in a static field.
 */
public final class AccelerometerManager {

    private static SensorManager sm;

    /**
     * Uses the first accelerometer at game rate. On a device without one, get(0) throws; the error
     * is only logged and no listener is registered.
     */
    public static void turnOn(Context context, SensorEventListener sl) {
        try{
            // Get a reference to a SensorManager
            sm = (SensorManager)
                context.getSystemService(Context.SENSOR_SERVICE);

            // Take the first sensor in the accelerometer list
            Sensor s = sm.getSensorList(Sensor.TYPE_ACCELEROMETER).get(0);

            // Register our listener to the sensor defined above

            sm.registerListener(sl, s, SensorManager.SENSOR_DELAY_GAME);

        }catch(Exception e){
            Log.d("turnOn","e:"+e.toString());
        }
    }

    // --------------------------------------------------------------------

    public static void turnOff(Context context, SensorEventListener sl) {
        // Needs the same listener that was passed to turnOn. Failures are logged, not thrown.
        try{
            // Get a reference to a SensorManager
            sm = (SensorManager)
                context.getSystemService(Context.SENSOR_SERVICE);

            // Take the first sensor in the accelerometer list
            Sensor s = sm.getSensorList(Sensor.TYPE_ACCELEROMETER).get(0);

            // Unregister our listener from the sensor defined above

            sm.unregisterListener(sl, s);

        }catch(Exception e){
            Log.d("turnOn","e:"+e.toString());
        }
    }
}
