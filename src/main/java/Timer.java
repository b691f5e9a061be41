/*
 * Measures time against an end point set seconds after construction, counting down to it when up
 * is false and counting up from it when up is true.
 */
import java.util.concurrent.TimeUnit;

public class Timer {

	private int id, seconds;
	private String name;
	private boolean up;
	private long timeStarted;

	public Timer(int id, String name, int seconds, boolean up){
		this.id = id;
		this.name = name;
		this.seconds = seconds;
		this.up = up;
		timeStarted = System.currentTimeMillis();
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getSecondString(){
		long millis = getMillis();
		return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis),
	            TimeUnit.MILLISECONDS.toSeconds(millis) - 
            	TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
              );
	}

	public long getMillis(){
		// Counting down 90 s, 30 s after start: 60000 ms remain, shown as "01:00". The result goes
		// negative once past the end point when counting down, or before it when counting up.
		return up ? (System.currentTimeMillis() - (timeStarted + seconds*1000)) : ((timeStarted + seconds*1000) - System.currentTimeMillis());
	}

	public boolean isOver(){
		// A counting-up timer is never over.
		if(up) return false;
		return getMillis() < 0;
	}
}
