// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.lang.reflect.Method;

/** Messages over the window in front. */
public class WDAPIDialogue
{
	public static void info(String message)
	{
		new AlertDialog.Builder(WDProjet.getProjetCourant().getActiviteEnCours())
			.setMessage(message)
			.setPositiveButton(android.R.string.ok, null)
			.show();
	}

	/**
	 * Shows the project's message n (string array "dialogue_n": the text, then the buttons), waits
	 * for the answer as a modal dialog does, and returns the number of the button pressed (1 for the
	 * first).
	 */
	public static WDObjet dialogue(int numero)
	{
		Activity activite = WDProjet.getProjetCourant().getActiviteEnCours();
		int id = activite.getResources().getIdentifier("dialogue_" + numero, "array", activite.getPackageName());
		String[] textes = activite.getResources().getStringArray(id);
		final int[] reponse = { 0 };
		AlertDialog.Builder boite = new AlertDialog.Builder(activite).setMessage(textes[0]).setCancelable(false);
		boite.setPositiveButton(textes[1], new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface d, int bouton)
			{
				reponse[0] = 1;
			}
		});
		if (textes.length > 2)
		{
			boite.setNegativeButton(textes[2], new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface d, int bouton)
				{
					reponse[0] = 2;
				}
			});
		}
		boite.show();
		attendre(reponse);
		return new WDEntier4(reponse[0]);
	}

	/** Handles the main thread's messages until the dialog is answered. */
	private static void attendre(int[] reponse)
	{
		try
		{
			Method suivant = MessageQueue.class.getDeclaredMethod("next");
			suivant.setAccessible(true);
			MessageQueue file = Looper.myQueue();
			while (reponse[0] == 0)
			{
				Message message = (Message) suivant.invoke(file);
				if (message == null)
				{
					throw new IllegalStateException("File de messages terminée sans réponse");
				}
				message.getTarget().dispatchMessage(message);
			}
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
