import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public class The5zigModServerCustom extends The5zigModServer {

	private String kit;
	/**
	 * -1 marks a stat that has not been set yet.
	 */
	private int kills = -1, deaths = -1, killstreak = -1, money = -1;
	private ArrayList<Timer> timers = new ArrayList<Timer>();


	public The5zigModServerCustom(String host, int port) {
		super(host, port);
		// Stores a plain The5zigModServer with the same host and port rather than this instance,
		// and saves the config on every construction.
		The5zigMod.getConfigManager().getConfig().setLastServer(new The5zigModServer(host, port));
		The5zigMod.getConfigManager().save();
	}


	public void setKit(String k) {
		// The literal string "null" clears the kit; a null argument throws NullPointerException.
		if(k.equals("null")) kit = null;
		else kit = k;
	}

	public String getKit() {
		return kit;
	}


	public void setKills(int i) {
		kills = i;
	}

	public int getKills() {
		return kills;
	}


	public void setDeaths(int i) {
		deaths = i;
	}

	public int getDeaths() {
		return deaths;
	}


	public void setKillstreak(int i) {
		killstreak = i;
	}

	public int getKillstreak() {
		return killstreak;
	}


	public void setMoney(int d) {
		money = d;
	}

	public int getMoney() {
		return money;
	}

	public void addTimer(Timer t) {
		timers.add(t);
	}

	/**
	 * Removes only the first timer with a matching id; an unknown id does nothing.
	 */
	public void cancelTimer(int id) {
		for(Iterator<Timer> iterator = timers.iterator(); iterator.hasNext();){
			Timer t = iterator.next();
			if(t.getId() == id) {
				iterator.remove();
				return;
			}
		}
	}

	/**
	 * Returns the live list, so changes made by callers affect this server.
	 */
	public ArrayList<Timer> getTimers() {
		return timers;
	}



	public class Timer{

		private int id, seconds;
		private boolean up;
		private long timeStarted;

		public Timer(int id, int seconds, boolean up){
			this.id = id;
			this.seconds = seconds;
			this.up = up;
			timeStarted = System.currentTimeMillis();
		}

		public int getId() {
			return id;
		}


		public String getSecondString(){
			long millis = getMillis();
			// Formats as mm:ss, e.g. 125000 ms gives "02:05".
			return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis),
		            TimeUnit.MILLISECONDS.toSeconds(millis) - 
	            	TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
	              );
		}

		public long getMillis(){
			// Down timers give the time remaining; up timers start at -seconds*1000 and reach 0
			// after that time. seconds*1000 is int arithmetic.
			return up ? (System.currentTimeMillis() - (timeStarted + seconds*1000)) : ((timeStarted + seconds*1000) - System.currentTimeMillis());
		}

		public boolean isOver(){
			// Up timers never count as over.
			if(up) return false;
			return getMillis() < 0;
		}
	}

}
