package app.color2;

/** The app's binding variable ids (BR) as this package names them. */
public class DataBindingBR extends com.alnobex.daldario.BR {
}
