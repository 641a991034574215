package b;

/** The class registry of this package: the one in c.Static. */
public class Static extends c.Static {
}
