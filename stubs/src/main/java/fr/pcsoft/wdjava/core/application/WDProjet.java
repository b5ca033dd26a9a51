// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import fr.pcsoft.wdjava.database.hf.WDBaseHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The running project: one per start of the app (a new Application is a new start). It holds the
 * app's context, its HF database, its open windows (the one in front last) and its chronos.
 */
public abstract class WDProjet implements IWDEnsembleElement
{
	private static Application s_application;
	private static WDProjet s_projet;
	private static final Deque<String> s_procedures = new ArrayDeque<>();

	private final Context m_contexte;
	private WDBaseHF m_base;
	private final List<WDFenetre> m_fenetres = new ArrayList<>();
	private final Map<Integer, Long> m_chronos = new HashMap<>();

	protected WDProjet()
	{
		m_contexte = s_application;
		s_projet = this;
	}

	/** The procedure context: the procedures running, the innermost first. */
	public static void debutProcedure(String nom)
	{
		s_procedures.push(nom);
	}

	public static void finProcedure()
	{
		s_procedures.pop();
	}

	/** Called by each activity as it is created: another Application means the app started anew. */
	public static void attacherApplication(Application application)
	{
		if (application != s_application)
		{
			s_application = application;
			s_projet = null;
		}
	}

	public static WDProjet getProjetCourant()
	{
		if (s_projet == null)
		{
			throw new IllegalStateException("Le projet n'est pas lancé");
		}
		return s_projet;
	}

	/** False once the app has started anew: the project must then start again. */
	protected boolean isLance()
	{
		return s_projet == this;
	}

	public Context getContexte()
	{
		return m_contexte;
	}

	protected void ouvrirBase(String nomBase, int idAnalyse)
	{
		m_base = new WDBaseHF(m_contexte, nomBase, idAnalyse);
		m_base.getWritableDatabase();
	}

	protected void ajouterRequete(WDDescRequeteWDR requete)
	{
		m_base.ajouterRequete(requete);
	}

	public WDBaseHF getBase()
	{
		return m_base;
	}

	public Map<Integer, Long> getChronos()
	{
		return m_chronos;
	}

	public void fenetreDevant(WDFenetre fenetre)
	{
		m_fenetres.remove(fenetre);
		m_fenetres.add(fenetre);
	}

	public void fenetreFermee(WDFenetre fenetre)
	{
		m_fenetres.remove(fenetre);
	}

	/** The open window of that name, or null. */
	public WDFenetre getFenetreOuverte(String nom)
	{
		for (WDFenetre fenetre : m_fenetres)
		{
			if (fenetre.getNom().equalsIgnoreCase(nom))
			{
				return fenetre;
			}
		}
		return null;
	}

	/** The window in front, or null when no window is open. */
	public WDFenetre getFenetreEnCours()
	{
		return m_fenetres.isEmpty() ? null : m_fenetres.get(m_fenetres.size() - 1);
	}

	public Activity getActiviteEnCours()
	{
		WDFenetre fenetre = getFenetreEnCours();
		return fenetre == null ? null : fenetre.getActivite();
	}
}
