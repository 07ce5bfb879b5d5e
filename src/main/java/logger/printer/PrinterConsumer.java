/*
 * Lets a component be handed the OutputPrinter it should use, through its one setter.
 */
package logger.printer;

import output.OutputPrinter;

public interface PrinterConsumer {
	void setPrinter(OutputPrinter printer);
}
