/*
 * Holds one server session's kit, kills, deaths, killstreak and money (each int starts at -1 until
 * set), plus a list of Timers that callers add and cancel by id. Constructing it saves the host
 * and port as the config's last server.
 */
import java.util.ArrayList;
import java.util.Iterator;

public class The5zigModServerCustom extends The5zigModServer {

	private String kit;
	private int kills = -1, deaths = -1, killstreak = -1, money = -1;
	private ArrayList<Timer> timers = new ArrayList<Timer>();


	public The5zigModServerCustom(String host, int port) {
		super(host, port);
		// A new plain The5zigModServer with the same host and port is stored, not this instance.
		The5zigMod.getConfigManager().getConfig().setLastServer(new The5zigModServer(host, port));
		The5zigMod.getConfigManager().save();
	}


	public void setKit(String kit) {
		// The string "null" clears the kit; a null argument throws NullPointerException.
		if(kit.equals("null")) this.kit = null;
		else this.kit = kit;
	}

	public String getKit() {
		return kit;
	}


	public void setKills(int kills) {
		this.kills = kills;
	}

	public int getKills() {
		return kills;
	}


	public void setDeaths(int deaths) {
		this.deaths = deaths;
	}

	public int getDeaths() {
		return deaths;
	}


	public void setKillstreak(int killstreak) {
		this.killstreak = killstreak;
	}

	public int getKillstreak() {
		return killstreak;
	}


	public void setMoney(int money) {
		this.money = money;
	}

	public int getMoney() {
		return money;
	}

	public void addTimer(Timer t) {
		timers.add(t);
	}

	/**
	 * Removes only the first timer with a matching id; if none matches, the list is left
	 * unchanged.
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

	public ArrayList<Timer> getTimers() {
		return timers;
	}

}
