/*
 * Counts down a duration in milliseconds from its creation time, and update reports true once the
 * system clock shows that much time has passed.
 */
package com.PelvoDor.PacMan;

public class Task {
	
	public int _id;
	public long _timeStart;
	public int _timeRemaining; 
	
	public Task(int id, int duration) {
		_id = id;
		
		_timeRemaining = duration;
		_timeStart = System.currentTimeMillis();
	}
	
	public boolean update(long dt) {
		
		if ((System.currentTimeMillis() - _timeStart) >= _timeRemaining) {
			return true;
		}
		
		return false;
	}
	
	public int getId() {
		return _id;
	}
}
