/*
 * Makes JobIntentService treat a SecurityException from dequeueWork as an empty queue, so work
 * processing stops instead of failing. The class sits in androidx.core.app because dequeueWork has
 * package access and can only be overridden from that package.
 */
package androidx.core.app;

/**
 * JobIntentService whose work queue tolerates the SecurityException that
 * JobParameters.dequeueWork can throw once the job was stopped by the system.
 */
public abstract class VenusJobIntentService extends JobIntentService {

    @Override
    GenericWorkItem dequeueWork() {
        try {
            return super.dequeueWork();
        } catch (SecurityException e) {
            // JobIntentService reads a null work item as "no more work" and ends its processing
            // loop.
            return null;
        }
    }
}
