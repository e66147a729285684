package me.fenlevex.lobby.main.updater;

import java.io.File;

public class ChatsysCheck {
	
	
	/**
	 * Prüft ob das ChatSystem Plugin installiert ist
	 * @return true, wenn die Chat.yml des ChatSystems existiert
	 */
	public static boolean ChatSystemInstalled() {
		
		// Relative path, resolved against the server's working directory; only the file's
		// existence decides the result.
		File file = new File("plugins/ChatSystem", "Chat.yml");
		
		
		if(file.exists()) {
			
			return true;
		}else {
			
			return false;
		}
	}

}
