package appres;

/** The app's binding variable ids (BR) as this package names them. */
public class DataBindingBr extends com.alnobex.daldario.BR {
}
