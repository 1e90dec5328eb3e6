package unnamed;

/** A declared class, with its name and whether it is final. The classes named Any and Nothing are the top and bottom. */
public class ClassifierDescriptor {
 private final String name;
 private final boolean isFinal;

 public ClassifierDescriptor(String name, boolean isFinal) {
  this.name = name;
  this.isFinal = isFinal;
 }

 public String getName() {
  return name;
 }

 public boolean isFinal() {
  return isFinal;
 }

 @Override
 public String toString() {
  return name;
 }
}
