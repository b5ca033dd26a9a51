// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A menu option; once its listener is on, choosing it runs selectionOptionMenu. */
public class WDOptionMenu extends WDChamp
{
	private String m_libelle = "";
	private String m_image = "";
	private boolean m_dansActionBar;
	private int m_numero;
	private boolean m_ecouteSelection;

	public WDOptionMenu(boolean avecSeparateur, boolean actif)
	{
	}

	public void setConteneurMenu(WDMenuPrincipal menu)
	{
	}

	@Override
	public void setLibelle(String libelle)
	{
		m_libelle = libelle;
	}

	public String getLibelle()
	{
		return m_libelle;
	}

	/**
	 * This is empty here, so an option can never be greyed or disabled as it can be in the
	 * runtime.
	 */
	public void setEtat(int etat)
	{
	}

	public void setImage(String image)
	{
		m_image = image;
	}

	public String getImage()
	{
		return m_image;
	}

	public void setVisible(boolean visible)
	{
		m_visible = visible;
	}

	public boolean isVisible()
	{
		return m_visible;
	}

	public void setCochee(boolean cochee)
	{
	}

	public void setNumero(int numero)
	{
		m_numero = numero;
	}

	public int getNumero()
	{
		return m_numero;
	}

	public void setAffichageDansActionBar(boolean dansActionBar)
	{
		m_dansActionBar = dansActionBar;
	}

	public boolean isDansActionBar()
	{
		return m_dansActionBar;
	}

	public void setIconePredefinie(int icone)
	{
	}

	public void activerEcouteurSelectionMenu()
	{
		m_ecouteSelection = true;
	}

	public void selectionOptionMenu()
	{
	}

	public void selectionner()
	{
		if (m_ecouteSelection)
		{
			selectionOptionMenu();
		}
	}
}
