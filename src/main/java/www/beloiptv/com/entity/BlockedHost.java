/*
 * A serializable holder for one host string, set and read through its accessor pair and shown by
 * toString.
 */
package www.beloiptv.com.entity;

import java.io.Serializable;

public class BlockedHost implements Serializable {
	private static final long serialVersionUID = -6430977893226148512L;
	private String blockedHost;

	public String getBlockedHost() {
		return blockedHost;
	}

	public void setBlockedHost(String blockedHost) {
		this.blockedHost = blockedHost;
	}

	@Override
	public String toString() {
		return "BlockedHost [blockedHost=" + blockedHost + "]";
	}

}
