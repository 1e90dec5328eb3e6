package unnamed;

/** Tells which kind of value a converter returns. */
public interface ReturnTypeProvider {
 ReturnKind getReturnType();
}
