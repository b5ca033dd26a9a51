// Stand-in for the fr.pcsoft.wdjava runtime, written from this project's calls.
package fr.pcsoft.wdjava.ui.dessin;

import fr.pcsoft.wdjava.core.types.WDEntier4;

/** A colour, held as the language's integer (red + 256 × green + 65536 × blue). */
public class WDCouleurWL extends WDEntier4
{
}
