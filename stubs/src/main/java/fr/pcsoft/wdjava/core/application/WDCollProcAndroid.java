// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A collection of global procedures. Each registers itself by name (getNomCollection), declares
 * its globals between initDeclarationCollection and finDeclarationCollection, and each of its
 * procedures runs between initExecProcGlobale and finExecProcGlobale.
 */
public abstract class WDCollProcAndroid
{
	private static final List<WDCollProcAndroid> s_collections = new CopyOnWriteArrayList<>();
	private static WDCollProcAndroid s_enDeclaration;

	protected WDCollProcAndroid()
	{
		s_collections.add(this);
	}

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected abstract String getNomCollection();

	protected void initDeclarationCollection()
	{
		s_enDeclaration = this;
	}

	protected void declarerVariableGlobale(String nom, WDObjet valeur)
	{
		if (s_enDeclaration != this)
		{
			throw new IllegalStateException(nom + " déclarée hors de la déclaration de " + getNomCollection());
		}
	}

	protected static void finDeclarationCollection()
	{
		s_enDeclaration = null;
	}

	protected void initTerminaisonCollection()
	{
	}

	protected static void finTerminaisonCollection()
	{
	}

	protected void initExecProcGlobale(String nom)
	{
		WDProjet.debutProcedure(getNomCollection() + "." + nom);
	}

	protected static void finExecProcGlobale()
	{
		WDProjet.finProcedure();
	}

	/**
	 * Runs a global procedure named in a string, "COL_Android.JAVA_ActiveGPSWL": the collection of
	 * that name, its method fWD_ + the name with its first letter in lower case.
	 */
	public static void executer(String nomComplet)
	{
		int point = nomComplet.indexOf('.');
		String collection = nomComplet.substring(0, point);
		String procedure = nomComplet.substring(point + 1);
		for (WDCollProcAndroid c : s_collections)
		{
			if (c.getNomCollection().equalsIgnoreCase(collection))
			{
				try
				{
					Method m = c.getClass().getMethod("fWD_" + Character.toLowerCase(procedure.charAt(0)) + procedure.substring(1));
					m.invoke(null);
					return;
				}
				catch (NoSuchMethodException | IllegalAccessException e)
				{
					throw new IllegalArgumentException("Procédure inconnue : " + nomComplet, e);
				}
				catch (InvocationTargetException e)
				{
					throw new RuntimeException(e.getCause());
				}
			}
		}
		throw new IllegalArgumentException("Collection inconnue : " + nomComplet);
	}

	/** The Android view of the control at "WINDOW.CONTROL[.CONTROL...]", or null when there is none. */
	protected static View getView(String chemin)
	{
		String[] noms = chemin.split("\\.");
		WDFenetre fenetre = WDProjet.getProjetCourant().getFenetreOuverte(noms[0]);
		WDChamp champ = fenetre;
		for (int i = 1; i < noms.length && champ != null; i++)
		{
			champ = champ.getChamp(noms[i]);
		}
		return champ == null ? null : champ.getVue();
	}

	protected static Context getContexteApplication()
	{
		return WDProjet.getProjetCourant().getContexte();
	}

	protected static Activity getActiviteEnCours()
	{
		return WDProjet.getProjetCourant().getActiviteEnCours();
	}
}
