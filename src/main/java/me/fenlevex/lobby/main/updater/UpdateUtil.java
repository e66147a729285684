/*
 * Checks in the background whether a newer version is published. A new thread reads the first line
 * of a remote page, compares it with Lobby.version, and on any mismatch prints a console banner
 * and sets Lobby.updateavailable. The call returns at once and the flag changes later on the
 * worker thread, so code that reads it right after the call may still see the old value.
 */
package me.fenlevex.lobby.main.updater;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

import me.fenlevex.lobby.main.Lobby;

public class UpdateUtil {
	
	/**
	 * Fragt in einem eigenen Thread die aktuelle Version ab und meldet ein verfügbares Update
	 */
	 public static void checkUpdate() {
	      (new Thread() {
	         public void run() {
	            // The reader, and the connection under it, is closed on every way out.
	            try (BufferedReader in = new BufferedReader(new InputStreamReader(new URL("http://updates.example/Updates/Uhub/Updates.html").openStream()))) {
	               String input;
	               // An empty response has no first line, so it counts as no update and leaves the
	               // flag unchanged.
	               if((input = in.readLine()) == null) {
	                  return;
	               }

	               // Only string equality is checked, so any differing text, even an older
	               // version, is reported as an update.
	               if(Lobby.version.equals(input)) {
	                  return;
	               }

	               System.out.println(" ");
	               System.out.println("---------------------------------------------------------------");
	               System.out.println("[IMPORTANT] there is a new UPDATE online!");
	               System.out.println("Your current version is: " + Lobby.version);
	               System.out.println("New version is: " + input);
	               System.out.println("You can get the Downloadlink Ingame while executing /update");
	               System.out.println("---------------------------------------------------------------");
	               System.out.println(" ");
	               Lobby.updateavailable = true;
	            } catch (MalformedURLException e) {
	               // Network and URL failures only print a stack trace and leave the flag as it
	               // was.
	               e.printStackTrace();
	            } catch (IOException e) {
	               e.printStackTrace();
	            }

	         }
	      }).start();
	   }

}
