// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.ui.cadre;

/** Frames only style controls: a frame is kept as the values that describe it. */
public class WDCadreFactory
{
	public static double[] creerCadre_GEN(int type, int couleur1, int couleur2, int couleur3, double rayonX, double rayonY, int epaisseur, int options)
	{
		return new double[] { type, couleur1, couleur2, couleur3, rayonX, rayonY, epaisseur, options };
	}
}
