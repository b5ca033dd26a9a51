// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.util.Locale;

/** Languages, platform, chronos and the main thread. */
public class WDAPIVM
{
	public static final int NATION_ANGLAIS = 3;
	public static final int NATION_FRANCAIS = 5;

	/** The device's language: French 5, English 3, 0 for a language the project has no code for. */
	public static WDObjet sysNation()
	{
		Locale langue = WDProjet.getProjetCourant().getContexte().getResources().getConfiguration().getLocales().get(0);
		switch (langue.getLanguage())
		{
			case "fr":
				return new WDEntier4(NATION_FRANCAIS);
			case "en":
				return new WDEntier4(NATION_ANGLAIS);
			default:
				return new WDEntier4(0);
		}
	}

	/** The app's language: French on a French device, English otherwise. */
	public static WDObjet nation()
	{
		return new WDEntier4(sysNation().opEgal(NATION_FRANCAIS) ? NATION_FRANCAIS : NATION_ANGLAIS);
	}

	/** Starts chrono n on Android's elapsed-time clock. */
	public static void chronoDebut(int numero)
	{
		WDProjet.getProjetCourant().getChronos().put(numero, SystemClock.elapsedRealtime());
	}

	/** The milliseconds since chrono n started. */
	public static WDObjet chronoValeur(int numero)
	{
		Long debut = WDProjet.getProjetCourant().getChronos().get(numero);
		if (debut == null)
		{
			throw new IllegalStateException("Le chrono " + numero + " n'est pas démarré");
		}
		return new WDEntier4((int) (SystemClock.elapsedRealtime() - debut));
	}

	public static WDObjet enModeSimulateur()
	{
		// Always false in this stub, unlike EnModeSimulateur, which is true when the code runs in
		// the simulator.
		return new WDBooleen(false);
	}

	public static WDObjet enModeAndroid()
	{
		return new WDBooleen(true);
	}

	public static WDObjet enModeiOS()
	{
		return new WDBooleen(false);
	}

	/** Runs the named global procedure on the main thread. */
	public static void executeThreadPrincipal(final WDChaineU procedure)
	{
		if (Looper.myLooper() == Looper.getMainLooper())
		{
			WDCollProcAndroid.executer(procedure.getString());
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			public void run()
			{
				WDCollProcAndroid.executer(procedure.getString());
			}
		});
	}
}
